function y = pds_ZJ(a, b)
  % Test input for PDS: prints and returns the product of its two inputs.
  if ischar(a)
    a = str2double(a);
    b = str2double(b);
  end
  y = a * b;
  disp(y);
end
